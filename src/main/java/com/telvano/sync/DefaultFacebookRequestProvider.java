/*
 * Sends an authenticated GET to the Graph API and returns the "data" array of the JSON reply.
 */
package com.telvano.sync;

import com.facebook.AccessToken;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

class DefaultFacebookRequestProvider {
  JSONArray get(AccessToken accessToken, String path) throws Exception {
    // Setting the graph.url system property replaces the base URL; it needs a trailing slash
    // because path has none.
    URLConnection connection = new URL(System.getProperty("graph.url", "https://graph.facebook.com/") + path).openConnection();
    connection.setRequestProperty("Authorization", "OAuth " + accessToken.getToken());
    return new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
  }
}
