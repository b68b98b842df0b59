/*
 * Starts an embedded web server on a free port with only the MVC, JSON and multipart
 * auto-configuration, serving FileController. main uploads the given file to it, then posts the
 * file's name to the download endpoint and compares the returned bytes with the file.
 * FileController points uploads at the JVM temp directory and resolves download names there.
 */
package com.lorrevo.sdk.examples;

import com.lorrevo.sdk.beans.web.controller.UploadAndDownloadSupport;
import com.lorrevo.sdk.beans.web.http.DefaultUploadHttpClientImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.DispatcherServletAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.MultipartAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.ServletWebServerFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * Upload/download base: the shortest subclass of UploadAndDownloadSupport in a small web
 * server; the file is uploaded to it with DefaultUploadHttpClientImpl and downloaded back. Args: file.
 */
@SpringBootConfiguration
@ImportAutoConfiguration({ ServletWebServerFactoryAutoConfiguration.class, DispatcherServletAutoConfiguration.class,
		WebMvcAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class, JacksonAutoConfiguration.class,
		MultipartAutoConfiguration.class })
@Import(UploadExample.FileController.class)
public class UploadExample {

	// Registered through @Import above, since nothing here scans for components; the endpoints
	// come from UploadAndDownloadSupport.
	@RestController
	public static class FileController extends UploadAndDownloadSupport {

		@Override
		protected String uploadPath() {
			return System.getProperty("java.io.tmpdir");
		}

		@Override
		protected List<File> getFiles(String name) {
			// Only the last path element of the name is kept, so a/b/c.txt resolves to c.txt in
			// the temp directory.
			return List.of(new File(uploadPath(), new File(name).getName()));
		}
	}

	public static void main(String[] args) throws Exception {
		File file = new File(args[0]);
		// Port 0 lets the server pick a free port, which is read back below; the multipart limits
		// are raised to 100MB, above Spring Boot's smaller defaults.
		try (ServletWebServerApplicationContext server = (ServletWebServerApplicationContext) new SpringApplicationBuilder(
				UploadExample.class).run("--server.port=0", "--spring.servlet.multipart.max-file-size=100MB",
						"--spring.servlet.multipart.max-request-size=100MB")) {
			String base = "http://127.0.0.1:" + server.getWebServer().getPort();
			System.out.println("upload: " + new DefaultUploadHttpClientImpl().httpCall(base + "/api/upload", file, String.class));
			// the name as UTF-8: RestTemplate's own String converter would write ISO-8859-1
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(new MediaType(MediaType.TEXT_PLAIN, StandardCharsets.UTF_8));
			// The body is only the file's name as UTF-8 bytes; the response is taken as raw bytes
			// for the comparison below.
			byte[] back = new RestTemplate().postForObject(base + "/api/download",
					new HttpEntity<>(file.getName().getBytes(StandardCharsets.UTF_8), headers), byte[].class);
			System.out.println("downloaded " + back.length + " bytes, same as the file: "
					+ Arrays.equals(back, Files.readAllBytes(file.toPath())));
		}
	}
}
