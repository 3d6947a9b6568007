/*
 * Four named outcomes for an API result: error, fail, other and success.
 */
package com.calriza.fastvpn.api.result;

public enum ResultStatus {
    WITH_ERROR,
    WITH_FAIL,
    WITH_OTHER,
    SUCCESS
}
