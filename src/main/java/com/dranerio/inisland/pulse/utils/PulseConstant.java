/*
 * Holds two shared string constants: a root URL and a transfer key.
 */
package com.dranerio.inisland.pulse.utils;

public class PulseConstant {

    //根路径
    public static final String URL = "http://172.29.151.140/";

    //传递用的标识
    public static final String CIRCLE_LABEL = "circleLabel";

}
