/*
 * Exercises two SSH clients against one host: RemoteSSHClient runs commands and moves a file, then
 * RemoteShellClient does the same with its own calls. Each client sends a 64 KiB random file from
 * a local temp directory up and fetches it back. The bytes are then compared with the original.
 */
package com.lorrevo.sdk.examples;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;

import com.lorrevo.sdk.beans.ssh.io.SSHOutputPrinter;
import com.lorrevo.sdk.beans.ssh.utils.RemoteSSHClient;
import com.lorrevo.sdk.beans.ssh.utils.RemoteShellClient;

/**
 * SSH library against an SSH server on port 22. Args: host user password [remote work directory].
 */
@SuppressWarnings("deprecation")
public class SshExample {

	public static void main(String[] args) throws Exception {
		String host = args[0], user = args[1], password = args[2];
		String remote = args.length > 3 ? args[3] : "/tmp/lorrevo-ssh-example";
		Path local = Files.createTempDirectory("ssh-example");
		Path file = local.resolve("data.bin");
		byte[] data = new byte[65536];
		// Random content makes a byte-for-byte match after the round trip meaningful.
		new Random().nextBytes(data);
		Files.write(file, data);

		RemoteSSHClient ssh = new RemoteSSHClient(host, user, password);
		System.out.println("connected: " + ssh.connect());
		System.out.print("output: " + ssh.executeCommand("mkdir -p " + remote + "/sub && echo made " + remote));
		try {
			ssh.executeCommand("ls " + remote + "/missing");
		} catch (RuntimeException e) {
			// The failing command surfaces as a RuntimeException whose cause holds the message.
			System.out.println("failing command: " + e.getCause().getMessage());
		}
		SSHOutputPrinter printer = new SSHOutputPrinter() {
			public void print(String str) { System.out.println("stdout: " + str); }
			public void printError(String str) { System.out.println("stderr: " + str); }
		};
		// echo goes to print and the ls error to printError. The shell reports the last command's
		// status, so this is the non-zero status from ls.
		System.out.println("exit status: " + ssh.executeCommand("echo one; ls " + remote + "/missing", printer, 10000));
		// The 5 s sleep outlasts the 1000 ms limit, which shows what comes back on time-out.
		System.out.println("time-out status: " + ssh.executeCommand("sleep 5", printer, 1000));
		ssh.upload(file.toString(), remote + "/sub/data.bin");
		ssh.download(remote + "/sub/data.bin", local.resolve("back.bin").toString());
		System.out.println("same bytes back: " + Arrays.equals(data, Files.readAllBytes(local.resolve("back.bin"))));
		System.out.println("tree: " + ssh.fetchFiles(remote));
		System.out.println("exists: " + ssh.fileExists(remote + "/sub/data.bin") + ", missing: " + ssh.fileExists(remote + "/missing"));

		RemoteShellClient shell = new RemoteShellClient(host, user, password);
		System.out.println("ganymed login: " + shell.login());
		System.out.println("exec status: " + shell.exec("ls " + remote + "/missing"));
		System.out.println("exec stdout: " + shell.execAndGetStdout("ls " + remote + "/sub"));
		// The file lands in remote itself, not sub, and keeps its name data.bin; the paths below
		// rely on that.
		shell.putFile(file.toString(), remote);
		// copyFile is given a directory, so the directory is created first.
		Files.createDirectories(local.resolve("copy"));
		shell.copyFile(remote + "/data.bin", local.resolve("copy").toString());
		System.out.println("put and copied back: " + Arrays.equals(data, Files.readAllBytes(local.resolve("copy/data.bin"))));
		System.out.println("listed: " + shell.getFileProperties(remote));
		shell.delFile(remote + "/", "data.bin");
		// Checked with the first client, which is still connected.
		System.out.println("after delete, exists: " + ssh.fileExists(remote + "/data.bin"));
		shell.exit();
	}
}
