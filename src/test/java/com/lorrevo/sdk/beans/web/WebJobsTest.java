package com.lorrevo.sdk.beans.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.lorrevo.sdk.beans.core.vo.EngineHttpRequestVO;
import com.lorrevo.sdk.beans.web.controller.UploadAndDownloadSupport;
import com.lorrevo.sdk.beans.web.http.DefaultUploadHttpClientImpl;
import com.lorrevo.sdk.beans.web.util.HttpClientUtil;
import com.lorrevo.sdk.stubs.FlowEngineStub;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.RestController;

/**
 * Starts the Spring Boot application on a random port with a minimal UploadAndDownloadSupport
 * controller imported, and drives it through the program's own HTTP clients. The tests cover an
 * upload and download round trip by multipart, the failure answers of both endpoints, and the
 * flow-engine helpers in HttpClientUtil against a FlowEngineStub. Upload and download share one
 * temp directory created when the class loads, so files written by one test stay in place for the
 * other.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(WebJobsTest.Files.class)
class WebJobsTest {

    /**
     * Created when the class loads, before Spring builds the context and asks the Files bean for
     * uploadPath.
     */
    static final File DIR = newDir();

    /** The shortest subclass, as in the README. */
    @RestController
    static class Files extends UploadAndDownloadSupport {
        /**
         * Uploads are stored in DIR.
         */
        @Override
        protected String uploadPath() {
            return DIR.getPath();
        }

        /**
         * Keeps only the last name element of the posted request, so the download is looked up in
         * DIR whatever directory part the client sends.
         */
        @Override
        protected List<File> getFiles(String request) {
            return Collections.singletonList(new File(DIR, new File(request).getName()));
        }
    }

    @LocalServerPort
    int port;

    @Autowired
    TestRestTemplate rest;

    @Test
    void multipartUploadDownloadsBackByteForByte() throws Exception {
        byte[] content = new byte[300_000];
        new Random(7).nextBytes(content);
        File local = File.createTempFile("report", ".bin");
        // Written with the full java.nio name because the nested Files class shadows it inside
        // WebJobsTest.
        java.nio.file.Files.write(local.toPath(), content);

        String answer = new DefaultUploadHttpClientImpl().httpCall("http://localhost:" + port + "/api/upload", local, String.class);
        // The upload reply is checked as raw JSON text: rows S and success true mark a stored
        // file.
        assertThat(answer).contains("\"rows\":\"S\"", "\"success\":true");
        // Downloading by the same file name must return all 300,000 bytes unchanged.
        assertThat(rest.postForObject("/api/download", local.getName(), byte[].class)).isEqualTo(content);
    }

    @Test
    void failedUploadAndDownloadAnswerFailure() throws Exception {
        // a non-empty directory stands where the upload must go
        java.nio.file.Files.createDirectories(DIR.toPath().resolve("clash.txt/keep"));
        // A fresh temp directory holds the local file, so its name is exactly clash.txt rather
        // than a generated one.
        File local = new File(java.nio.file.Files.createTempDirectory("up").toFile(), "clash.txt");
        java.nio.file.Files.write(local.toPath(), "x".getBytes());

        String answer = new DefaultUploadHttpClientImpl().httpCall("http://localhost:" + port + "/api/upload", local, String.class);
        // A failed store answers rows F, code -1 and success false, and a download of a file that
        // was never uploaded also answers success false.
        assertThat(answer).contains("\"rows\":\"F\"", "\"code\":\"-1\"", "\"success\":false");
        assertThat(rest.postForObject("/api/download", "missing.txt", String.class)).contains("\"success\":false");
    }

    @Test
    void flowEngineCallsThroughTheProgramsClients() throws Exception {
        FlowEngineStub engine = new FlowEngineStub(0);
        try {
            EngineHttpRequestVO start = new EngineHttpRequestVO("B-1", null);
            start.setFlowId("loanApply");
            String url = engine.baseUrl();
            // Starting a flow returns the serial number B-1 given in the request, and continuing
            // it with event submit and an amount reports true.
            assertThat(HttpClientUtil.callFlowEngine(url + "/start", start, String.class)).isEqualTo("B-1");
            assertThat(HttpClientUtil.continueFlow(url + "/continue", "B-1", "submit", Collections.singletonMap("amount", 100))).isTrue();

            // The query reports the event and data sent by the continue call, so the stub keeps
            // flow state across calls.
            Map<?, ?> flow = HttpClientUtil.httpClient(url + "/query", Collections.singletonMap("e_bizSerno", "B-1"), Map.class);
            assertThat(flow.get("events")).isEqualTo(Collections.singletonList("submit"));
            assertThat(flow.get("data")).isEqualTo(Collections.singletonMap("amount", 100));

            // Continuing a serial that was never started throws, with the stub's error text as the
            // message.
            assertThatThrownBy(() -> HttpClientUtil.continueFlow(url + "/continue", "B-2", "submit", null))
                    .hasMessage("E002:no flow for e_bizSerno B-2");
        } finally {
            // Stopped in finally so a failed assertion does not leave the stub running.
            engine.stop();
        }
    }

    /**
     * Wraps the checked IOException, since a static field initializer cannot throw it.
     */
    private static File newDir() {
        try {
            return java.nio.file.Files.createTempDirectory("uploads").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
