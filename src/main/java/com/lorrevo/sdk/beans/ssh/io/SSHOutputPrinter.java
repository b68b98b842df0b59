/*
 * Callback receiving remote command output lines, split into standard and error.
 */
package com.lorrevo.sdk.beans.ssh.io;

/**
 * SSHOUTPUT打印，用于打印command输出
 */
public interface SSHOutputPrinter {
    void print(String str);
    void printError(String str);
}
