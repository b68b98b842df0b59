package com.lorrevo.sdk.beans.ssh;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.server.SshServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.test.util.ReflectionTestUtils;

import com.lorrevo.sdk.beans.ssh.io.SSHOutputPrinter;
import com.lorrevo.sdk.beans.ssh.utils.RemoteSSHClient;

class RemoteSSHClientTest {

	static SshServer server;
	RemoteSSHClient client = new RemoteSSHClient("127.0.0.1", "test", "secret", 22);
	List<String> out = new ArrayList<>();
	List<String> err = new ArrayList<>();
	/**
	 * Collects each printed line; the expected lists show that lines arrive without their trailing
	 * newline.
	 */
	SSHOutputPrinter printer = new SSHOutputPrinter() {
		public void print(String str) { out.add(str); }
		public void printError(String str) { err.add(str); }
	};
	@TempDir
	Path dir;

	@BeforeAll
	static void startServer() throws Exception {
		server = SshTestServer.start(22, "test", "secret");
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop(true);
	}

	@BeforeEach
	void connect() {
		assertTrue(client.connect());
	}

	@Test
	void commandOutputAndFailure() {
		assertEquals("hello\n", client.executeCommand("echo hello"));
		// A non-zero exit makes the plain executeCommand throw, while the printer form returns the
		// status instead.
		assertThrows(RuntimeException.class, () -> client.executeCommand("exit 3"));
	}

	@Test
	void streamsOutputWithExitStatus() {
		// The exit status 3 comes back as the return value, and stdout and stderr go to separate
		// callbacks.
		assertEquals(3, client.executeCommand("echo out; echo err >&2; exit 3", printer));
		assertEquals(List.of("out"), out);
		assertEquals(List.of("err"), err);
	}

	@Test
	void timeOutIsAFailureAndReturnsInTime() {
		// A 500 ms timeout against sleep 10 must return -1, and the 3-second preemptive limit
		// fails the test if the call waits for the command.
		assertEquals(-1, assertTimeoutPreemptively(Duration.ofSeconds(3),
				() -> client.executeCommand("sleep 10", printer, 500)));
	}

	@Test
	void closedSessionIsAFailureAndDoesNotHang() throws Exception {
		((ClientSession) ReflectionTestUtils.getField(client, "session")).close();
		assertEquals(-1, assertTimeoutPreemptively(Duration.ofSeconds(3),
				() -> client.executeCommand("echo hello", printer, 500)));
	}

	@Test
	void uploadAndDownloadByteForByte() throws Exception {
		byte[] data = new byte[100_000];
		new Random(1).nextBytes(data);
		Files.write(dir.resolve("local.bin"), data);
		client.upload(dir.resolve("local.bin").toString(), dir.resolve("remote.bin").toString());
		client.download(dir.resolve("remote.bin").toString(), dir.resolve("back.bin").toString());
		assertArrayEquals(data, Files.readAllBytes(dir.resolve("back.bin")));
	}

	@Test
	@SuppressWarnings("unchecked")
	void listsTree() throws Exception {
		Files.createDirectories(dir.resolve("a"));
		Files.write(dir.resolve("a/b.txt"), new byte[3]);
		List<Map<String, Object>> tree = client.fetchFiles(dir.toString());
		assertEquals(1, tree.size());
		assertEquals("a", tree.get(0).get("text"));
		Map<String, Object> child = ((List<Map<String, Object>>) tree.get(0).get("children")).get(0);
		assertEquals("b.txt", child.get("text"));
		assertEquals(3L, child.get("size"));
		// The child's path is its directory relative to the listed root, /a, not the file's own
		// absolute path.
		assertEquals("/a", child.get("path"));
	}

	@Test
	void testsFileExists() throws Exception {
		Files.write(dir.resolve("x.txt"), new byte[1]);
		assertTrue(client.fileExists(dir.resolve("x.txt").toString()));
		assertFalse(client.fileExists(dir.resolve("y.txt").toString()));
	}
}
