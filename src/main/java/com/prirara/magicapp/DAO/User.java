/*
 * Plain field holder that SignUpActivity fills from the form and hands to UserService's sign-up
 * call.
 */
package com.prirara.magicapp.DAO;

import com.google.gson.annotations.Expose;

/**
 * What the sign-up form holds.
 */
public class User {
    @Expose
    public String firstName;
    @Expose
    public String lastName;
    @Expose
    public String email;
    @Expose
    public String profession;
    @Expose
    public String password;
}
