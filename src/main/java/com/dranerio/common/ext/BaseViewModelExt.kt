/*
 * Runs network calls in the view model's coroutine scope, turns each BaseResponse into an
 * HttpResultState, and lets activities and fragments react to that state. request publishes
 * Loading, then Success or Error, into a LiveData; requestCheckCode skips the LiveData and calls
 * back directly. Both pass the reply through toState, which treats a null reply or a failing code
 * as an Error, and both wrap any other thrown exception in an AppException. parseState then shows
 * or hides the base page's loading dialog around the caller's callbacks.
 */
package com.dranerio.common.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.core.http.BaseResponse
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException
import kotlinx.coroutines.launch

/**
 * 请求网络，结果以HttpResultState发到resultState；isShowDialog时先发Loading，页面据此显示加载弹窗
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> BaseResponse<T?>?,
    resultState: MutableLiveData<HttpResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    // Set synchronously, before the launch, so an observer sees Loading before the result. Without
    // isShowDialog, no Loading state is ever posted.
    if (isShowDialog) resultState.value = HttpResultState.Loading(loadingMessage)
    viewModelScope.launch {
        // Assigned inside the coroutine. viewModelScope runs on the main dispatcher, which is why
        // setting value directly is allowed here.
        resultState.value = try {
            toState(block())
        } catch (e: Throwable) {
            HttpResultState.Error(if (e is AppException) e else AppException(e))
        }
    }
}

/**
 * 请求网络，直接回调成功的数据或失败的异常
 */
fun <T> ZKBaseViewModel<*>.requestCheckCode(
    block: suspend () -> BaseResponse<T?>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        // toState and the catch only ever yield Success or Error, so the else branch is never
        // taken. A caller that leaves out error simply drops failures.
        when (val state = try {
            toState(block())
        } catch (e: Throwable) {
            HttpResultState.Error(if (e is AppException) e else AppException(e))
        }) {
            is HttpResultState.Success -> success(state.data)
            is HttpResultState.Error -> error(state.error)
            else -> {}
        }
    }
}

/**
 * A reply is a success only when its code says so; the data may still be null. An API method
 * declared with a nullable reply gets null for an empty body, which is a failure.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> toState(response: BaseResponse<T?>?): HttpResultState<T> {
    return if (response == null) {
        // Code -1 with a null message stands for a missing reply.
        HttpResultState.Error(AppException(-1, null))
    } else if (response.isSuccess()) {
        HttpResultState.Success(response.getResponseData() as T)
    } else {
        HttpResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}

/**
 * 处理请求状态：Loading显示加载弹窗（除非给了onLoading），成功或失败时关闭弹窗再回调
 */
fun <T> AppCompatActivity.parseState(
    resultState: HttpResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // The cast is soft. On an activity that is not a ZKBaseActivity, the dialog calls do nothing
    // and only the callbacks run.
    val base = this as? ZKBaseActivity<*, *>
    dispatch(resultState, onSuccess, onError, onLoading, { base?.showDialog(it) }, { base?.dismissDialog() })
}

fun <T> Fragment.parseState(
    resultState: HttpResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    val base = this as? ZKBaseFragment<*, *>
    dispatch(resultState, onSuccess, onError, onLoading, { base?.showDialog(it) }, { base?.dismissDialog() })
}

/**
 * 以activity处理请求状态，供不在页面内的调用
 */
@JvmName("parseStateIn")
fun <T> parseState(
    activity: AppCompatActivity,
    resultState: HttpResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    activity.parseState(resultState, onSuccess, onError, onLoading)
}

/**
 * 以fragment处理请求状态，写法同上
 */
@JvmName("parseStateInFragment")
fun <T> parseState(
    fragment: Fragment,
    resultState: HttpResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    fragment.parseState(resultState, onSuccess, onError, onLoading)
}

private fun <T> dispatch(
    resultState: HttpResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is HttpResultState.Loading -> if (onLoading != null) onLoading() else showLoading(resultState.loadingMessage)
        is HttpResultState.Success -> {
            // The dialog is dismissed first, so it is already gone by the time onSuccess runs.
            dismissLoading()
            onSuccess(resultState.data)
        }
        is HttpResultState.Error -> {
            dismissLoading()
            // Without onError, a failure only closes the dialog and nothing else is reported.
            onError?.invoke(resultState.error)
        }
    }
}
