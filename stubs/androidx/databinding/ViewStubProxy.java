// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** Stands for a ViewStub in a binding; once inflated it gives the inflated root and its binding. */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub.OnInflateListener mOnInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                onInflated(stub, inflated);
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated root, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, or null before inflation or if it is no binding layout. */
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /** The ViewStub, or null once inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** Listener told after the proxy has bound the inflated layout. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }

    private void onInflated(ViewStub stub, View inflated) {
        mRoot = inflated;
        mViewStub = null;
        DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
        mBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
        if (mOnInflateListener != null) {
            mOnInflateListener.onInflate(stub, inflated);
            mOnInflateListener = null;
        }
        if (mContainingBinding != null) {
            // The containing binding passes its variables to the new binding.
            mContainingBinding.invalidateAll();
            mContainingBinding.executePendingBindings();
        }
    }
}
