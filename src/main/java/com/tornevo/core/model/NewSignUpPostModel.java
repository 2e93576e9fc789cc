/*
 * Takes all eleven form values through the constructor and exposes none of them by getter or
 * setter.
 */
package com.tornevo.core.model;

/** The fitness sign-up form as it is posted. */
public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String info_1;
    private String info_2;
    private String info_3;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    /**
     * Every parameter is a String and they are taken by position, so swapping two arguments, say
     * height and weight, still compiles and stores the wrong values; height, weight and dob are
     * kept as text, unparsed.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String info_1, String info_2,
                              String info_3, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.info_1 = info_1;
        this.info_2 = info_2;
        this.info_3 = info_3;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}
