/*
 * Takes the callbacks that WeChat's Open SDK delivers to this activity and turns login (SendAuth)
 * responses into a ZKWxLoginEvent posted on LiveEventBus. onCreate and onNewIntent both build and
 * register an IWXAPI and call handleIntent, which dispatches to onReq or onResp on this activity.
 * onResp sets a single outcome flag on a new event and posts it, and on cancel, refusal or error
 * it also shows a toast and finishes.
 */
package com.welvetro.pinhn.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranerio.common.constant.ZKConstant;
import com.dranerio.common.event.ZKWxLoginEvent;
import com.dranerio.common.utils.ZKToastUtils;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private String APP_ID = ZKConstant.Wx.APP_ID; // 微信APP_ID

    private IWXAPI api;

    private String code;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the intent that launched the activity and calls back onReq or onResp
        // on this handler.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);

    }

    private String tel;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the newest callback
        // when a running instance is reused.
        setIntent(intent);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.v("code==r", baseReq + "=========");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private ZKWxLoginEvent mZKWxLoginEvent;

    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        // A new event is made for each response, so flags from an earlier response never carry
        // over.
        mZKWxLoginEvent = new ZKWxLoginEvent();
        // Responses of any other type are ignored, and only error codes 0, -2, -4 and -1 post an
        // event, so any other code posts nothing.
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == 0) {
                //用户同意
                SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                code = resp.code;
                mZKWxLoginEvent.setSuccess(true);
                mZKWxLoginEvent.setCode(code);
                // The state is passed on with the code so a subscriber can tell which login
                // request this answers.
                mZKWxLoginEvent.setState(resp.state);
                LiveEventBus.get(ZKWxLoginEvent.class).post(mZKWxLoginEvent);
            } else if (baseResp.errCode == -2) {
                //用户取消
                mZKWxLoginEvent.setCancel(true);
                LiveEventBus.get(ZKWxLoginEvent.class).post(mZKWxLoginEvent);
                ZKToastUtils.show(WXEntryActivity.this, "取消微信登录", Toast.LENGTH_LONG);
                finish();
            } else if (baseResp.errCode == -4) {
                //用户拒绝授权
                ZKToastUtils.show(WXEntryActivity.this, "用户拒绝登录", Toast.LENGTH_LONG);
                mZKWxLoginEvent.setRefuse(true);
                LiveEventBus.get(ZKWxLoginEvent.class).post(mZKWxLoginEvent);
                finish();
            } else if (baseResp.errCode == -1) {
                //通用错误
                ZKToastUtils.show(WXEntryActivity.this, "微信登录失败", Toast.LENGTH_LONG);
                mZKWxLoginEvent.setFailure(true);
                LiveEventBus.get(ZKWxLoginEvent.class).post(mZKWxLoginEvent);
                finish();
            }
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        super.onGetMessageFromWXReq(msg);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        super.onShowMessageFromWXReq(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
