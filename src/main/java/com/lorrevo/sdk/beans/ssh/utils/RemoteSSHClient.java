/*
 * Wraps one Apache SSHD client session to run remote commands, test paths, list directory trees
 * and copy files by SCP or SFTP. connect must succeed first, because every other method uses the
 * session it stores. Commands run in one of two ways. The synchronous form returns the captured
 * text. The printer form runs an exec channel whose stdout and stderr flow through pipes to two
 * reader threads, which hand each line to an SSHOutputPrinter. Each SFTP operation opens its own
 * SftpClient on the shared session and closes it when done.
 */
package com.lorrevo.sdk.beans.ssh.utils;

import com.lorrevo.sdk.beans.ssh.io.SSHOutputPrinter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ClientChannel;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.future.AuthFuture;
import org.apache.sshd.client.future.ConnectFuture;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.util.io.IoUtils;
import org.apache.sshd.scp.client.ScpClient;
import org.apache.sshd.scp.client.ScpClientCreator;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SftpClientFactory;
import org.apache.sshd.sftp.common.SftpException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteSSHClient {

	private static Logger logger = LoggerFactory.getLogger(RemoteSSHClient.class);

	private String host;
	private String username;
	private String password;
	private int port;
	/**
	 * Set by connect and used by every other method; it stays null until connect runs, so calling
	 * them earlier throws a NullPointerException.
	 */
	private ClientSession session;

	public RemoteSSHClient(String host, String username, String password, int port) {
		this.host = host;
		this.username = username;
		this.password = password;
		this.port = port;
	}

	/**
	 * Uses the standard SSH port 22.
	 */
	public RemoteSSHClient(String host, String username, String password) {
		this(host, username, password,22);
	}

	/**
	 * Starts a fresh default client, waits for the TCP connection and then for password
	 * authentication, and returns whether authentication succeeded. An IOException during either
	 * wait is logged and reported as false, and the session field may already have been replaced
	 * by then.
	 */
	public boolean connect() {
		SshClient client = SshClient.setUpDefaultClient();
		try {
			client.start();
			session = client.connect(this.username, this.host, this.port).verify().getSession();
			// The password must be registered before auth(), which tries the identities added to
			// the session.
			session.addPasswordIdentity(this.password);
			boolean loginSuccess = session.auth().verify().isSuccess();
			return loginSuccess;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Blocks until the command finishes and returns its output as one string, logged at debug
	 * level; an IOException is rethrown unchecked rather than turned into an exit code.
	 */
	public String executeCommand(String command) {
		try {
			String output = session.executeRemoteCommand(command);
			logger.debug(output);
			return output;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * 执行连接 依赖于apache-sshd SSHD的实现
	 * 
	 * @param command command
	 * @return 正常返回为0
	 */
	public int executeCommand(String command, SSHOutputPrinter printer){
		// Passes a zero timeout to the three-argument form.
		return executeCommand(command, printer, 0);
	}

	/**
	 * Runs the command on an exec channel in one thread while two more threads read its stdout and
	 * stderr line by line through piped streams into the printer. The caller blocks until both
	 * readers finish, then returns the remote exit status, or -1 if the status is absent, the wait
	 * times out or the channel fails.
	 */
	public int executeCommand(String command, SSHOutputPrinter printer, long timeout){
		PipedInputStream in = new PipedInputStream();
		PipedInputStream err = new PipedInputStream();
		// Reader loops continue while this is true or lines still arrive; the exec thread clears
		// it only after closing the pipe writers.
		AtomicBoolean open = new AtomicBoolean(true);
		// Stays -1 unless the exec thread records an exit status.
		AtomicInteger status = new AtomicInteger(-1);

		try {
			// Each writer is connected to its reader here, so the channel's output lands in in and
			// err.
			PipedOutputStream out = new PipedOutputStream(in);
			PipedOutputStream errOut = new PipedOutputStream(err);
			Thread exec = new Thread(new Runnable() {
				@Override
				public void run() {
					ClientChannel channel = null;
					try {
						channel = session.createExecChannel(command);
						channel.setOut(out);
						channel.setErr(errOut);
						channel.open().await();
						// REMOTE_COMMAND_WAIT_EVENTS waits for the channel to close, so this
						// returns when the command ends or the timeout elapses; a timeout becomes
						// an exception that the catch below logs, leaving status at -1.
						Collection<ClientChannelEvent> waitMask = channel.waitFor(ClientSession.REMOTE_COMMAND_WAIT_EVENTS, timeout);
						if (waitMask.contains(ClientChannelEvent.TIMEOUT)) {
							throw new SocketTimeoutException("Failed to retrieve command result in time: " + command);
						}
						Integer exitStatus = channel.getExitStatus();
						// A status the server never sent becomes -1.
						exitStatus = (exitStatus == null) ? -1 : exitStatus;
						status.getAndSet(exitStatus);
					} catch (Exception e) {
						logger.error(e.getMessage(), e);
					} finally {
						// Closing out and errOut makes the readers' readLine return null once
						// buffered data is drained; because open is cleared afterwards, a reader
						// that sees open false knows a null line is the real end.
						IoUtils.closeQuietly(channel, out, errOut);
						open.getAndSet(false);
					}
				}
			});
			exec.start();

			AtomicBoolean run = new AtomicBoolean(true);
			AtomicBoolean errRun = new AtomicBoolean(true);
			// 启动
			Thread print = new Thread(new Runnable() {
				@Override
				public void run() {
					// The loop body runs once: both the catch and the trailing statement break
					// out.
					while (true) {
						try {
							// Decodes stdout as UTF-8; the do-while ends only when the exec thread
							// has finished and readLine has returned null at end of stream.
							BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
							String line;
							do {
								line = reader.readLine();
								if (line != null) {
									printer.print(line);
								}
							} while (open.get() || line != null);
						} catch (Exception e) {
							logger.error(e.getMessage(), e);
							break;
						} finally {
							// Cleared on every exit, including a read error, so the caller's wait
							// below also ends when this reader fails.
							run.getAndSet(false);
						}
						break;
					}

				}
			});
			print.start();
			// 启动
			Thread errPrint = new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						try {
							// Same loop as the stdout reader, routing lines to printError instead.
							BufferedReader errReader = new BufferedReader(new InputStreamReader(err, "utf-8"));
							String line;
							do {
								line = errReader.readLine();
								if (line != null)
									printer.printError(line);
							} while (open.get() || line != null);
						} catch (Exception e) {
							logger.error(e.getMessage(), e);
							break;
						} finally {
							errRun.getAndSet(false);
						}
						break;
					}

				}
			});
			errPrint.start();
			// Spins until both reader flags are cleared; when both readers end normally, the exec
			// thread has already stored the status, since they stop only after open is cleared.
			while (run.get() || errRun.get()) {
			}
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			status.getAndSet(-1);
		}finally {
			// Closes the reader ends whatever happened above.
			IoUtils.closeQuietly(in);
			IoUtils.closeQuietly(err);
		}
		return status.get();
	}

	/**
	 * Returns true when lstat finds the path. An SftpException, which the server reports for a
	 * missing path among other errors, yields false, while other I/O errors are rethrown
	 * unchecked.
	 */
	public boolean fileExists(String path) {
		SftpClient sftp = null;
		try {
			sftp = SftpClientFactory.instance().createSftpClient(session);
			SftpClient.Attributes attr = sftp.lstat(path);
			return (attr != null);
		} catch (SftpException e) {
			return false;
		} catch (IOException ie) {
			logger.error(ie.getMessage(), ie);
			throw new RuntimeException(ie);
		} finally {
			if (sftp != null) {
				IoUtils.closeQuietly(sftp);
			}
		}
	}

	/**
	 * Lists the whole tree under path, files included.
	 */
	public List<Map<String, Object>> fetchFiles(String path) {
		return fetchFiles(path, false);
	}

	/**
	 * Reads path and descends into every subdirectory through recursionFetchFile on the same SFTP
	 * client, which stays open until the whole walk ends. Each entry becomes a map with id and
	 * text set to the name, an icon class, isDir, size, a path relative to the root, and for
	 * directories a children list. With onlyDir set, files are dropped but directories are still
	 * descended into. An SftpException on the root returns an empty list.
	 */
	public List<Map<String, Object>> fetchFiles(String path, boolean onlyDir) {
		SftpClient sftp = null;
		try {
			sftp = SftpClientFactory.instance().createSftpClient(session);
			List<Map<String, Object>> filesList = new ArrayList<>();
			// The lambda needs an effectively final reference, and sftp is assigned twice above.
			SftpClient finalSftp = sftp;
			sftp.readDir(path).forEach(f -> {
				String fileName = f.getFilename();
				boolean isDir = f.getAttributes().isDirectory();
				// Skips the self and parent entries that listings return, which would otherwise
				// make the recursion loop forever.
				if (StringUtils.equals(fileName, "..") || StringUtils.equals(fileName, ".")) {
					return;
				}
				long size = f.getAttributes().getSize();
				Map<String, Object> fileMap = new HashMap<>();
				fileMap.put("id", fileName);
				fileMap.put("text", fileName);
				fileMap.put("iconCls", isDir ? "iconfont icon-folder-open-fill" : "iconfont icon-list ");
				// Top-level entries have an empty relative path.
				fileMap.put("path", "");
				fileMap.put("isDir", isDir);
				fileMap.put("size", size);
				if (!onlyDir) {
					filesList.add(fileMap);
				} else {
					if (isDir) {
						filesList.add(fileMap);
					}
				}
				if (isDir) {
					List<Map<String, Object>> sub = new ArrayList<>();
					fileMap.put("children", sub);
					// The recursive call appends to sub, which is already stored as children; for
					// path /data and folder logs it reads /data/logs.
					recursionFetchFile(finalSftp, path, path + "/" + fileName, sub, onlyDir);
				}
			});
			return filesList;
		} catch (SftpException e1) {
			return Collections.emptyList();
		} catch (IOException ie) {
			logger.error(ie.getMessage(), ie);
			throw new RuntimeException(ie);
		} finally {
			if (sftp != null) {
				IoUtils.closeQuietly(sftp);
			}
		}
	}

	/**
	 * Adds the entries of parentDir to children and recurses into subdirectories. Errors,
	 * including a failed read of this directory, are logged and swallowed, so that branch's
	 * children list stays empty or partial while the rest of the tree continues.
	 */
	private void recursionFetchFile(SftpClient sftp, String rootPath, String parentDir,
			List<Map<String, Object>> children, boolean onlyDir) {
		try {
			sftp.readDir(parentDir).forEach(f -> {
				String fileName = f.getFilename();
				boolean isDir = f.getAttributes().isDirectory();
				if (StringUtils.equals(fileName, "..") || StringUtils.equals(fileName, ".")) {
					return;
				}
				long size = f.getAttributes().getSize();
				Map<String, Object> fileMap = new HashMap<>();
				fileMap.put("id", fileName);
				fileMap.put("text", fileName);
				// Relative path of the containing folder: with rootPath /data and parentDir
				// /data/logs this stores /logs.
				fileMap.put("path", parentDir.replace(rootPath, ""));
				fileMap.put("iconCls", isDir ? "iconfont icon-folder-open-fill" : "iconfont icon-list ");
				fileMap.put("size", size);
				fileMap.put("isDir", isDir);
				if (!onlyDir) {
					children.add(fileMap);
				} else {
					if (isDir) {
						children.add(fileMap);
					}
				}
				if (isDir) {
					List<Map<String, Object>> sub = new ArrayList<>();
					fileMap.put("children", sub);
					recursionFetchFile(sftp, rootPath, parentDir + "/" + fileName, sub, onlyDir);
				}
			});
		} catch (Exception e) {
			logger.error("递归获取文件夹文件异常", e);
		}
	}

	/**
	 * Same as upload, but any exception is logged rather than thrown.
	 */
	public void uploadQuietly(String local, String remote) {
		try {
			// A closed session is replaced by calling connect again before copying.
			if (session.isClosed()) {
				connect();
			}
			ScpClient scpClient = ScpClientCreator.instance().createScpClient(session);
			scpClient.upload(local, remote);
		} catch (Exception e) {
			logger.error("上传  {} 到 {} 异常 {}", local, remote, e.getMessage(), e);
		}
	}

	public void upload(String local, String remote) throws IOException {
		if (session.isClosed()) {
			connect();
		}
		ScpClient scpClient = ScpClientCreator.instance().createScpClient(session);
		scpClient.upload(local, remote);
	}

	/**
	 * Writes the remote file into a local file through the stream form below, closing the file
	 * even when the copy fails.
	 */
	public void download(String remoteFile, String local) throws IOException {
		ScpClient scpClient = ScpClientCreator.instance().createScpClient(session);
		OutputStream output = null;
		try {
			output = new FileOutputStream(local);
			download(remoteFile, output);
		}finally {
			IoUtils.closeQuietly(output);
		}
	}

	/**
	 * Streams the remote file over SFTP into output in 2048-byte chunks and rethrows every failure
	 * as RuntimeException. The finally block also closes output through the buffered wrapper,
	 * whose close flushes the last buffered bytes.
	 */
	public void download(String remoteFile, OutputStream output) throws IOException {
		SftpClient sftp = null;
		InputStream input = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			sftp = SftpClientFactory.instance().createSftpClient(session);
			input = sftp.read(remoteFile);
			bis = new BufferedInputStream(input);
			bos = new BufferedOutputStream(output);
			byte[] buff = new byte[2048];
			int bytesRead;
			// read returns -1 at end of stream; only bytesRead bytes are written because the last
			// chunk can be short.
			while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
				bos.write(buff, 0, bytesRead);
			}
		} catch (Exception ie) {
			logger.error(ie.getMessage(), ie);
			throw new RuntimeException(ie);
		} finally {
			IoUtils.closeQuietly(sftp);
			IoUtils.closeQuietly(input);
			IoUtils.closeQuietly(bis);
			IoUtils.closeQuietly(bos);
		}
	}

}
