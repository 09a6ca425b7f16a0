/*
 * Carries a shared item (id, type, logo URL, content text and link) as a custom attachment tagged
 * ShareInfo. createShareMsg fills the five fields from a ShareInfoBean. packData writes them into
 * a flat JSON object under the key constants. parseData reads them back, accepting either that
 * flat object or one wrapped under a "data" key.
 */
package com.dranerio.inisland.im.iminit.extension;

import com.alibaba.fastjson.JSONObject;
import com.dranerio.common.bean.ShareInfoBean;

public class ShareAttachment extends CustomAttachment {

    private String id;

    private String shareType;

    private String shareLogoUrl;

    private String shareContent;

    private String shareUrl;

    /**
     * The id travels under the key shareId, not id; packData and parseData both use these
     * constants, so changing one alters writing and reading together.
     */
    private final String KEY_ID = "shareId";
    private final String KEY_SHARE_TYPE = "shareType";
    private final String KEY_SHARE_LOGO_URL = "shareLogoUrl";
    private final String KEY_SHARE_CONTENT = "shareContent";
    private final String KEY_SHARE_URL = "shareUrl";

    public ShareAttachment() {
        super(CustomAttachmentType.ShareInfo);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Unwraps a payload nested one level under "data"; without this step every getString would
        // miss its key and return null.
        if (data.containsKey("data")) {
            data = data.getJSONObject("data");
        }
        try {
            id = data.getString(KEY_ID);
            shareType = data.getString(KEY_SHARE_TYPE);
            shareLogoUrl = data.getString(KEY_SHARE_LOGO_URL);
            shareContent = data.getString(KEY_SHARE_CONTENT);
            shareUrl = data.getString(KEY_SHARE_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_SHARE_TYPE, shareType);
        data.put(KEY_SHARE_LOGO_URL, shareLogoUrl);
        data.put(KEY_SHARE_CONTENT, shareContent);
        data.put(KEY_SHARE_URL, shareUrl);
        return data;
    }

    public String getId() {
        return id;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareLogoUrl() {
        return shareLogoUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShareLogoUrl(String shareLogoUrl) {
        this.shareLogoUrl = shareLogoUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    /**
     * Copies the bean's five values by reference at creation, so setting a new value on the bean
     * afterwards does not change the attachment.
     */
    public static ShareAttachment createShareMsg(ShareInfoBean share) {
        ShareAttachment attachment = new ShareAttachment();
        attachment.setId(share.getShareId());
        attachment.setShareType(share.getShareType());
        attachment.setShareLogoUrl(share.getShareLogoUrl());
        attachment.setShareContent(share.getShareContent());
        attachment.setShareUrl(share.getShareUrl());
        return attachment;
    }
}
