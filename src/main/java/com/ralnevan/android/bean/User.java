package com.ralnevan.android.bean;

/**
 * The logged-in user as the login calls return it. bindNickName 0 means no nickname is set yet.
 */
public class User {
    public String id;
    public String token;
    public String userType;
    public int bindNickName;
}
