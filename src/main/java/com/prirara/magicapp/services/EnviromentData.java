/*
 * Holds the server host and port that UserService formats into its HTTPS base URL.
 */
package com.prirara.magicapp.services;

import com.prirara.magicapp.Constants.ServiceConstants;

public class EnviromentData implements ServiceConstants {

  public static String ENVIRONMENT_PORT = "443";
  public static String ENVIRONMENT_IP = "203.0.113.10";

}
