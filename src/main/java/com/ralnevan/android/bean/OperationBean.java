package com.ralnevan.android.bean;

/**
 * An operation slot entry of the user center; the slot view loads its own content.
 */
public class OperationBean {
}
