// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * A kit fragment that knows the container it is placed in.
 */
public abstract class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
