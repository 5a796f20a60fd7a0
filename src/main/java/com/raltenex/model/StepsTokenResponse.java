/*
 * Gson-bound wrapper for a single steps token string read from the "stepsToken" key.
 */
package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepsTokenResponse {

@SerializedName("stepsToken")
@Expose
private String stepsToken;

public String getStepsToken() {
return stepsToken;
}

public void setStepsToken(String stepsToken) {
this.stepsToken = stepsToken;
}

}
