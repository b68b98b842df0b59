/*
 * Null-tolerant close helpers for a poi-tl template and an output stream. Each skips a null
 * argument and prints an IOException from close instead of throwing it, so both can be called in a
 * finally block without replacing an exception from the try.
 */
package com.lorrevo.sdk.beans.word.util;

import com.deepoove.poi.XWPFTemplate;

import java.io.IOException;
import java.io.OutputStream;

public class WordResourceCloseUtil {
    // 判断资源不为空
    public static boolean resourceNotNull(Object obj) {
        if(obj != null) {
            return true;
        } else {
            return false;
        }
    }
    
    // 关闭 XWPFTemplate
    public static void closeXWPFTemplate(XWPFTemplate template) {
        if(resourceNotNull(template)) {
            try {
                template.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    // 关闭 OutputStream 输出流数据
    public static void closeOutputStream(OutputStream stream) {
        if(resourceNotNull(stream)) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
