/*
 * Opens files for reading and copies files on disk.
 */
package com.lorrevo.sdk.beans.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * 文件工具
 */
public class FileUtil {

	public static InputStream getFileInputStream(String path) throws IOException {
		// The caller owns the returned stream and must close it.
		return new FileInputStream(path);
	}

	/** 复制文件，目标已存在时覆盖 */
	public static void byteCopyFile(File src, String targetPath) throws IOException {
		// The target's parent directory must already exist, or the copy fails.
		Files.copy(src.toPath(), Paths.get(targetPath), StandardCopyOption.REPLACE_EXISTING);
	}
}
