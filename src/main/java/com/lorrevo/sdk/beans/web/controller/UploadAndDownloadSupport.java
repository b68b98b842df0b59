/*
 * A base controller for uploading and downloading files, with the storage directory and the file
 * lookup supplied by subclasses. Construction checks that uploadPath() names an existing directory
 * and fails otherwise. Upload stores the multipart part under its bare file name in that
 * directory. Download resolves the request body to a list of files through getFiles and streams
 * each one into the HTTP response.
 */
package com.lorrevo.sdk.beans.web.controller;

import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传下载组件
 *
 */
public abstract class UploadAndDownloadSupport extends AbstractController {

    /**
     * 上传成功
     */
    public static final String FILE_SUCCESS = "S";

    /**
     * 上传失败
     */
    public static final String FILE_FAILED = "F";

    /**
     * 上传参数的标识名称
     */
    public static final String FILE_UPLOAD_NAME = "file";

    public static final String UPLOAD_REQUEST_URL = "/api/upload";

    public static final String DOWNLOAD_REQUEST_URL = "/api/download";

    /**
     * 文件上传路径，在构造器中初始化进行文件路径的校验
     */
    private final File uploadPath;

    /**
     * 文件上传路径定义.<br>
     * 构造器中若文件上传路径不存在则抛出异常，终止系统启动过程<br>
     */
    public UploadAndDownloadSupport() {
        // uploadPath() runs from this superclass constructor before subclass field initializers,
        // so an implementation must not read instance fields set by the subclass.
        File file = new File(uploadPath());
        validateUploadPathAndThrow(file);
        this.uploadPath = file;
    }

    /**
     * 上传文件
     */
    @PostMapping(UPLOAD_REQUEST_URL)
    public ResponseData<String> upload(@RequestPart(FILE_UPLOAD_NAME) MultipartFile file) {
        String fileName = file.getOriginalFilename();
        if(StringUtil.isNullorBank(fileName)) {
            // Falls back to the multipart parameter name when the client sent no original file
            // name or a blank one.
            fileName = file.getName();
        }
        // 只保留文件名，防止路径穿越
        fileName = new File(fileName).getName();
        // An upload with the same name as an existing file targets that same path.
        File destFile = new File(uploadPath.getAbsolutePath() + File.separator + fileName);
        try {
            file.transferTo(destFile);
        } catch (IllegalStateException | IOException e) {
            handleUploadException(e);
            // On failure the rows hold "F", with code "-1" and success false.
            return ResponseData.create(FILE_FAILED, "-1", "处理失败", false);
        }
        return getResponseData(FILE_SUCCESS);
    }


    /**
     * The existence check comes first, so a missing path reports "不存在" rather than the
     * not-a-directory message.
     */
    protected void validateUploadPathAndThrow(File dest) throws IllegalArgumentException {
        if(!dest.exists()) {
            throw new IllegalArgumentException("文件上传路径：" + dest.getPath()+ "不存在！");
        }
        if (!dest.isDirectory()) {
            throw new IllegalArgumentException("文件上传路径：" + dest.getPath()+ "配置错误， 必须为目录类型！");
        }
    }

    protected void handleUploadException(Exception e) {
        this.logger.error("上传文件出错!",e);
    }

    // 定义文件上传路径，由子类实现该抽象类
    protected abstract String uploadPath();

    /**
     * 文件下载
     * @return
     */
    @PostMapping(DOWNLOAD_REQUEST_URL)
    public ResponseData<String> download(@RequestBody String requeString,HttpServletResponse response) {
        // Every file is copied in order into the same response stream, so several files arrive
        // joined in one body with no separators.
        List<File> files = getFiles(requeString);
        try {
            for (File file : files) {
                doDownLoad(file, response.getOutputStream());
            }
        } catch (Exception e) {
            // An error partway through may leave part of the content already written to the
            // response before this failure envelope is returned.
            handleDownloadException(e);
            return ResponseData.create(FILE_FAILED, "-1", "处理失败", false);
        }
        // Null on success, because the file content has already been written directly to the
        // response.
        return null;
    }

    protected void doDownLoad(File file, OutputStream outputStream) throws IOException {
        // Copies the whole file but leaves the stream open, since the servlet container owns it.
        Files.copy(file.toPath(), outputStream);
    }

    protected void handleDownloadException(Exception e) {
        // Logs only the message, without the stack trace that upload errors get.
        this.logger.error(e.getMessage());
    }

    protected abstract List<File> getFiles(String request);
}
