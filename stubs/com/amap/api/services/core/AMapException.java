// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.core;

/**
 * A search service refused to start. Results report their outcome as a code instead, where
 * {@link #CODE_AMAP_SUCCESS} is success.
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    /**
     * Only a message is kept, with no error code like the public class's getErrorCode.
     */
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
