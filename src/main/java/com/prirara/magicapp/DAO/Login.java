package com.prirara.magicapp.DAO;

import com.google.gson.annotations.Expose;

/**
 * What the auth calls send: an account's email and its password.
 */
public class Login {
    @Expose
    public String email;
    @Expose
    public String password;

    public Login(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
