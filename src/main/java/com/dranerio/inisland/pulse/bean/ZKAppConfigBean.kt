package com.dranerio.inisland.pulse.bean

/**
 * description : App动态配置（/app/config）；the app reads none of its fields.
 */
class ZKAppConfigBean
