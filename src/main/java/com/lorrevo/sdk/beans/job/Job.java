/*
 * Defines a single-method contract for objects that can be executed without arguments.
 */
package com.lorrevo.sdk.beans.job;

public interface Job {

    /**
     * Implementations can signal failure only through unchecked exceptions, since none are
     * declared.
     */
    public void execute();

}
