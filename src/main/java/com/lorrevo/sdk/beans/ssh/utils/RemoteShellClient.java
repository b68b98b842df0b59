/*
 * Wraps a password-authenticated SSH connection to a Linux host, offering SCP upload and download,
 * SFTP listing and deletion, and remote command execution. login must run first because it creates
 * the Connection that every other method shares, and exit closes it. Each command gets its own
 * Session, and its stdout is read to the end before the exit status is awaited. Most failures are
 * logged and turned into return values instead of being thrown.
 */
package com.lorrevo.sdk.beans.ssh.utils;

import ch.ethz.ssh2.ChannelCondition;
import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.SCPClient;
import ch.ethz.ssh2.SFTPException;
import ch.ethz.ssh2.SFTPv3Client;
import ch.ethz.ssh2.SFTPv3DirectoryEntry;
import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class RemoteShellClient {
    private static Logger logger = LoggerFactory.getLogger(RemoteShellClient.class);

	private String ip;
	private String user;
	private String passwd;
	/**
	 * Created by login and reused by every transfer, listing and command until exit closes it.
	 */
	private Connection conn;

	/**
	 * 远程登录Linux的IP user 密码
	 */
	public RemoteShellClient(String ip, String user, String passwd) {
		this.ip = ip;
		this.user = user;
		this.passwd = passwd;
	}

	/**
	 * 登录
	 */
	public boolean login() {
		logger.error("用户{}登录Linux服务器{}......", user, ip);
		conn = new Connection(ip);

		try {
			conn.connect();
			// True only when both the TCP connect and the password check succeed. Wrong
			// credentials give false without closing the connection.
			return conn.authenticateWithPassword(user, passwd);
		} catch (IOException e) {
			logger.error("登录远程Linux服务器失败！", e);
			return false;
		}
	}

	/**
	 * 上传文件
	 * 
	 * @param fileName
	 *            本地文件路径
	 * @param remotePath
	 *            远程机器的路径
	 * @return 是否上传成功
	 */
	public boolean putFile(String fileName, String remotePath) {
		logger.info("服务器:{},上传文件：{}到{}", ip, fileName, remotePath);
		SCPClient sc = new SCPClient(conn);
		try {
			sc.put(fileName, remotePath);
			return true;
		} catch (IOException e) {
			logger.error("上传本地文件到服务器目录下出现异常！", e);
			return false;
		}
	}

	/**
	 * 从远程机器上复制文件到本地
	 * 
	 * @param fileName
	 *            远程机器的文件路径
	 * @param localPath
	 *            本地主机的绝对路径
	 * @return 是否下载成功
	 */
	public boolean copyFile(String fileName, String localPath) {
		logger.info("服务器:{},下载文件：{}到本地{}", ip, fileName, localPath);
		SCPClient sc = new SCPClient(conn);
		try {
			sc.get(fileName, localPath);
			return true;
		} catch (IOException e) {
			logger.error("下载服务器文件到本地目录出现异常！", e);
			return false;
		}
	}

	/**
	 * 获取指定目录下，相应文件的各个属性
	 */
	public boolean getFileProperties(String remotePath) {
		SFTPv3Client sft = null;
		try {
			sft = new SFTPv3Client(conn);
			Vector<?> v = sft.ls(remotePath);
			for (int i = 0; i < v.size(); i++) {
				SFTPv3DirectoryEntry s = (SFTPv3DirectoryEntry) v.get(i);
				String fileName = s.filename;
				Long fileSize = s.attributes.size;
				logger.info("文件名:{},文件大小:{}", fileName, fileSize);
			}
		} catch (SFTPException e) {
			logger.error("在远程LINUX服务器上，在指定目录下，获取文件各个属性出现异常！", e);
			// Only a message mentioning a missing path yields false. Any other SFTP or general
			// exception is logged and falls through to return true.
			if (e.getMessage().contains("No such file")) {
				return false;
			}
		} catch (Exception e1) {
			logger.error("在远程LINUX服务器上，在指定目录下，获取文件各个属性出现异常！", e1);
		} finally {
			if (sft != null) {
				sft.close();
			}
		}
		return true;
	}

	/**
	 * 删除指定文件
	 */
	public void delFile(String remotePath, String fileName) {
		SFTPv3Client sft = null;
		try {
			sft = new SFTPv3Client(conn);
			Vector<?> v = sft.ls(remotePath);
			for (int i = 0; i < v.size(); i++) {
				SFTPv3DirectoryEntry s = (SFTPv3DirectoryEntry) v.get(i);
				if (s.filename.equals(fileName)) {
					// The path is joined by plain concatenation, so remotePath must end with a
					// separator: "/tmp/" plus "a.log" gives "/tmp/a.log", while "/tmp" would give
					// "/tmpa.log".
					sft.rm(remotePath + s.filename);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (sft != null) {
				sft.close();
			}
		}
	}

	/**
	 * 执行指定命令
	 */
	public int exec(String cmds) {
		Integer ret = null;
		try {
			Session session = conn.openSession();
			session.execCommand(cmds);
			logger.info("服务器:{},执行命令：{}", ip, cmds);
			// The output is read until the remote side closes the stream, so the wait below
			// normally returns once the command ends. The wait is capped at one hour (60*60*1000
			// ms).
			this.processStdout(session.getStdout(), "UTF-8");
			session.waitForCondition(ChannelCondition.EXIT_STATUS, 60 * 60 * 1000);
			ret = session.getExitStatus();
			session.close();
		} catch (Exception e) {
			logger.error("执行脚本出现异常！", e);
		}
		// The status is null after any exception, or when no exit status has arrived by the
		// timeout. Both cases are reported as 1, which callers cannot tell apart from a real exit
		// code of 1.
		return ret == null ? 1 : ret;
	}

	public String execAndGetStdout(String cmds) {
		String stdout = null;
		try {
			Session session = conn.openSession();
			logger.info("服务器:{},执行命令：{}", ip, cmds);
			session.execCommand(cmds);
			// Stays null if opening or running the session throws before the output is read. The
			// exit status is only logged, not returned.
			stdout = processStdout2(session.getStdout(), "UTF-8");
			session.waitForCondition(ChannelCondition.EXIT_STATUS, 60 * 60 * 1000);
			int ret = 	session.getExitStatus();
			logger.info("指令执行结束后的状态为：{}", ret);
			session.close();
		} catch (Exception e) {
			logger.error("执行脚本出现异常！", e);
		}

		return stdout;
	}


	/**
	 * 关闭连接
	 */
	public void exit() {
		// Throws NullPointerException if login was never called, since conn is only assigned
		// there.
		conn.close();
	}

	/**
	 * 标准输出打印
	 */
	private String processStdout(InputStream in, String charset) {
		InputStream stdout = new StreamGobbler(in);
		StringBuffer buffer = new StringBuffer();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(stdout, charset));
			String line = null;
			while ((line = br.readLine()) != null) {
				buffer.append(line + "\n");
				// Each line is echoed to the console and the log. The returned newline-joined text
				// is ignored by exec.
				System.out.println(line);
				logger.info(line);
			}
			br.close();
		} catch (UnsupportedEncodingException e) {
			logger.error("解析脚本出错！", e);
		} catch (IOException e) {
			logger.error("解析脚本出错！", e);
		}
		return buffer.toString();
	}
	private String processStdout2(InputStream in, String charset) {
		InputStream stdout = new StreamGobbler(in);
		StringBuffer buffer = new StringBuffer();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(stdout, charset));
			String line = null;
			while ((line = br.readLine()) != null) {
				// Blank lines are dropped and the others are each followed by "#$#", so the lines
				// "a", "", "b" give "a#$#b#$#".
				if("".equals(line)){
					continue;
				}
				buffer.append(line).append("#$#");
			}
			br.close();
		} catch (UnsupportedEncodingException e) {
			logger.error("解析脚本出错！", e);
		} catch (IOException e) {
			logger.error("解析脚本出错！", e);
		}
		return buffer.toString();
	}
}
