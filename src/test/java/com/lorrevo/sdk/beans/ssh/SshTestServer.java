package com.lorrevo.sdk.beans.ssh;

import java.io.IOException;
import java.util.Collections;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * SSH server (Apache MINA sshd) on 127.0.0.1 for the SSH tests and the README example: password
 * auth, commands through /bin/sh -c, SCP and SFTP on the real file system. It also offers the legacy DH
 * key exchange and an RSA host key, which ganymed (RemoteShellClient, always port 22) needs.
 * Run: main(port, user, password).
 */
public class SshTestServer {

	public static SshServer start(int port, String user, String password) throws IOException {
		SshServer server = SshServer.setUpDefaultServer();
		// Listens on the loopback address only.
		server.setHost("127.0.0.1");
		server.setPort(port);
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm(KeyUtils.RSA_ALGORITHM);
		server.setKeyPairProvider(hostKey);
		server.setKeyExchangeFactories(
				NamedFactory.setUpTransformedFactories(false, BuiltinDHFactories.VALUES, ServerBuilder.DH2KEX));
		// Only the one configured user and password pair is accepted.
		server.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
		// SCP commands go to the SCP handler. Any other command runs through /bin/sh -c, so the
		// tests can use ;, >&2 and exit.
		server.setCommandFactory(new ScpCommandFactory.Builder()
				.withDelegate((channel, command) -> new ProcessShellFactory(command, "/bin/sh", "-c", command)
						.createShell(channel))
				.build());
		// Serves clients that open the sftp subsystem.
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("SSH server on 127.0.0.1:" + args[0] + ", user " + args[1]);
		// Joining the current thread blocks for good, so the server runs until the process is
		// stopped.
		Thread.currentThread().join();
	}
}
