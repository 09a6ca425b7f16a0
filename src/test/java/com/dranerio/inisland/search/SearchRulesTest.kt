/*
 * Checks the server-side rules of three search view models under Robolectric, against a server
 * that each test starts and tearDown stops. The answer helper turns a LiveData of HttpResultState
 * into the first settled result of a request, skipping Loading. Information search is checked for
 * ordering by the word and for refusing an unknown order. Complex search and people search are
 * checked for refusing a missing word.
 */
package com.dranerio.inisland.search

import androidx.lifecycle.LiveData
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.bean.ZKComplexSearchBean
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchComplexViewModel
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchInformationViewModel
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchSomeoneViewModel
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs [send] and returns the answer [data] gets. */
    private fun <T> answer(data: LiveData<HttpResultState<T>>, send: () -> Unit): HttpResultState<T> {
        // The observer is attached before send runs, so no state posted during the request is
        // missed. The wait ends at the first state that isn't Loading, and the last such state is
        // returned.
        val states = ArrayList<HttpResultState<T>>()
        data.observeForever { states.add(it) }
        send()
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        return states.last { it !is HttpResultState.Loading }
    }

    private fun articles(orderBy: String): HttpResultState<ZKCommonListBean<ZKArticleBean>> {
        val viewModel = ZKSearchInformationViewModel()
        // Searches articles for the word 季, page 1 with 30 per page, in the given order.
        return answer(viewModel.informationListData) { viewModel.searchInformation("季", "1", "30", orderBy) }
    }

    @Test
    fun articlesWithTheWordInTheirTitleComeFirstAndAnUnknownOrderIsRefused() {
        // Order 1 and order 2 give the same two articles in opposite orders. Order 9 is not
        // accepted and gets an Error with 400101.
        assertEquals(listOf("2", "3"), (articles("1") as HttpResultState.Success).data.list!!.map { it.id })
        assertEquals(listOf("3", "2"), (articles("2") as HttpResultState.Success).data.list!!.map { it.id })
        assertEquals(400101, (articles("9") as HttpResultState.Error).error.errCode)
    }

    @Test
    fun everySearchNeedsAWord() {
        val complex = ZKSearchComplexViewModel()
        // A single space counts as no word: the error carries 400100 and the message asking for a
        // keyword. People search refuses an empty string with the same code.
        val refused = answer<ZKComplexSearchBean>(complex.complexSearchData) { complex.complexSearch(" ") } as HttpResultState.Error
        assertEquals(400100, refused.error.errCode)
        assertEquals("请填写搜索关键字", refused.error.errorMsg)
        val people = ZKSearchSomeoneViewModel()
        assertEquals(400100, (answer(people.peopleListData) { people.searchSomeone("", "1", "30") } as HttpResultState.Error).error.errCode)
    }
}
