package com.dranerio.common.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class TeamSettingBean implements LiveEvent {
    /**
     * All fields are public strings; boolean changes are carried as the text true or false.
     */
    public String changeValue;//修改后的值。或 true /false
    public String uid;//用户id,主动操作的人
    public String type;       //被操作的对象
    public String leader;//被操作对象用户id
    public String tid;//群id
    public String changeField;//操作项
}
