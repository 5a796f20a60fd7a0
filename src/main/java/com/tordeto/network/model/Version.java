/*
 * Describes a version record: a version string and a date, two URLs, an ApplicationUrls block,
 * several boolean switches, a security number and an optional downtime notice. String getters go
 * through Utils.getString, the booleans read false until set, and securityNumber and the downtime
 * block stay null when absent.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;

public class Version {
	private String version;
	String date;
	private String stresUrl;
	private String bmiUrl;
	private ApplicationUrls applicationUrls;
	private boolean optional;
	private boolean user;
    private boolean forceUpdate;
    private boolean changeUrls;
    private DowntimeResponse downtime;

	public String getVersion() {
		return Utils.getString(version);
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDate() {
		return Utils.getString(date);
	}

	public void setDate(String date) {
		this.date = date;
	}

    public String getStresUrl() {
        return Utils.getString(stresUrl);
    }

    public String getBmiUrl() {
        return Utils.getString(bmiUrl);
	}

	public ApplicationUrls getApplicationUrls() {
		return applicationUrls;
	}

	public void setApplicationUrls(ApplicationUrls applicationUrls) {
		this.applicationUrls = applicationUrls;
	}

	public boolean isOptional() {
		return optional;
	}
	public void setOptional(boolean optional) {
		this.optional = optional;
	}
	public boolean isUser() {
		return user;
	}
	public void setUser(boolean user) {
		this.user = user;
	}

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
	}

    public boolean isChangeUrls() {
        return changeUrls;
    }

    public void setChangeUrls(boolean changeUrls) {
        this.changeUrls = changeUrls;
    }

    public Integer getSecurityNumber() {
        return securityNumber;
    }

    public void setSecurityNumber(Integer securityNumber) {
        this.securityNumber = securityNumber;
    }

    /**
     * Writes the same forceUpdate field as setForceUpdate, so either setter changes what
     * isForceUpdate returns.
     */
    public void setIsForceUpdate(boolean isForceUpdate) {
        this.forceUpdate = isForceUpdate;
    }

    /**
     * Boxed, so an unset value is null, and getSecurityNumber hands that null back rather than 0.
     */
    private Integer securityNumber;

    public DowntimeResponse getDowntimeResponse() {
        return downtime;
    }

    public void setDowntimeResponse(DowntimeResponse downtime) {
        this.downtime = downtime;
    }


    /**
     * Not static, so code that builds one directly needs an enclosing Version instance, as in
     * version.new DowntimeResponse().
     */
    public class DowntimeResponse {

         String downtimeMessage;

         Boolean isDowntimeActive;

        /**
         * Returns the boxed flag, which is null when never set. Using it directly as an if
         * condition unboxes it and throws NullPointerException in that case.
         */
        public Boolean getDowntimeActive() {
            return isDowntimeActive;
        }

        public void setDowntimeActive(Boolean downtimeActive) {
            isDowntimeActive = downtimeActive;
        }

        public String getDowntimeMessage() {
            return downtimeMessage;
        }

        public void setDowntimeMessage(String downtimeMessage) {
            this.downtimeMessage = downtimeMessage;
        }
    }

}
