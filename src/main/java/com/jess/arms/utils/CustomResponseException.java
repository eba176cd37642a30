/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.jess.arms.utils;

public class CustomResponseException extends RuntimeException {

    public CustomResponseException(String message) {
        super(message);
    }


}
