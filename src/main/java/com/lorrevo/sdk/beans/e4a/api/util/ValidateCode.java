/*
 * Draws a line-noise captcha through hutool's LineCaptcha, given its size, character count and
 * line count.
 */
package com.lorrevo.sdk.beans.e4a.api.util;

import cn.hutool.captcha.LineCaptcha;
import cn.hutool.core.img.ImgUtil;

import java.io.OutputStream;

/**
 * 图形校验码（hutool 的干扰线验证码）：宽、高、字符数、干扰线数；write 输出 JPEG 图片，getCode 取校验码
 */
public class ValidateCode extends LineCaptcha {

    private static final long serialVersionUID = 1L;

    public ValidateCode(int width, int height, int codeCount, int lineCount) {
        super(width, height, codeCount, lineCount);
    }

    @Override
    public void write(OutputStream out) {
        // Overrides the inherited writer so the output is always JPEG bytes.
        ImgUtil.write(getImage(), ImgUtil.IMAGE_TYPE_JPG, out);
    }
}
