/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package com.lorrevo.sdk.beans.job;

public interface IHttpJob {

}
