package com.raltenex.listener;

/**
 * Environment name constants; compare against these values rather than literal strings.
 */
public interface RalteNexEnvironment {
	/**
	 * For UAT environment
	 */
	String UAT = "uat";

	/**
	 * For production environment
	 */
	String PRODUCTION = "prod";
}
