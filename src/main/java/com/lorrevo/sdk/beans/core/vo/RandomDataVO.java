/*
 * Exposes UUIDUtil.getUUID and NumberUtility.random as static calls and returns their results
 * unchanged.
 */
package com.lorrevo.sdk.beans.core.vo;

import com.lorrevo.sdk.beans.core.util.NumberUtility;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;

public class RandomDataVO {

    public static String getUuid(){
        return UUIDUtil.getUUID();
    }

    public static Integer getRandom(){
        return NumberUtility.random();
    }

}
