/*
 * Exercises RemoteShellClient against an SshTestServer that runs once for the class, with user
 * test and password secret. Each test gets its own client, logs in before it runs and exits after.
 * File transfers use a JUnit temp directory on this machine as both the local and the remote side.
 */
package com.lorrevo.sdk.beans.ssh;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.sshd.server.SshServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lorrevo.sdk.beans.ssh.utils.RemoteShellClient;

@SuppressWarnings("deprecation")
class RemoteShellClientTest {

	static SshServer server;
	/**
	 * JUnit creates a test instance per method by default, so each test gets a fresh client.
	 */
	RemoteShellClient client = new RemoteShellClient("127.0.0.1", "test", "secret");
	@TempDir
	Path dir;

	@BeforeAll
	static void startServer() throws Exception {
		// Port 22 is used because the client is constructed without a port.
		server = SshTestServer.start(22, "test", "secret");
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop(true);
	}

	@BeforeEach
	void login() {
		assertTrue(client.login());
	}

	@AfterEach
	void exit() {
		client.exit();
	}

	@Test
	void execReturnsExitStatus() {
		assertEquals(0, client.exec("echo hi"));
		assertEquals(3, client.exec("exit 3"));
	}

	@Test
	void execAndGetStdout() {
		// Output lines each end with "#$#", and the empty line from the bare echo leaves no entry:
		// a, blank, b gives "a#$#b#$#".
		assertEquals("a#$#b#$#", client.execAndGetStdout("echo a; echo; echo b"));
	}

	@Test
	void putAndCopyFile() throws Exception {
		Files.createDirectories(dir.resolve("remote"));
		Files.createDirectories(dir.resolve("back"));
		Files.write(dir.resolve("f.txt"), "data".getBytes());
		assertTrue(client.putFile(dir.resolve("f.txt").toString(), dir.resolve("remote").toString()));
		assertTrue(client.copyFile(dir.resolve("remote/f.txt").toString(), dir.resolve("back").toString()));
		assertEquals("data", Files.readString(dir.resolve("back/f.txt")));
		// A missing local source returns false instead of throwing.
		assertFalse(client.putFile(dir.resolve("missing.txt").toString(), dir.resolve("remote").toString()));
	}

	@Test
	void listsDirectory() {
		assertTrue(client.getFileProperties(dir.toString()));
		assertFalse(client.getFileProperties(dir.resolve("missing").toString()));
	}

	@Test
	void deletesFile() throws Exception {
		Files.write(dir.resolve("f.txt"), new byte[1]);
		// The directory, with a trailing slash, and the file name are passed separately.
		client.delFile(dir + "/", "f.txt");
		assertFalse(Files.exists(dir.resolve("f.txt")));
	}
}
