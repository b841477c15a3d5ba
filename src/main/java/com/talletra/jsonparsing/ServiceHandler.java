/*
 * Fetches a URL over HTTP and returns the whole response body decoded as UTF-8, or null on an I/O
 * failure or a status other than 200.
 */
package com.talletra.jsonparsing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes an HTTP call and hands back the response body as text.
 */
public class ServiceHandler {

	/**
	 * The app only makes GET calls, which it asks for with method 1. Returns null when the call
	 * fails or the server does not answer 200.
	 */
	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Checked before reading, so an error body is never returned.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// Copies in 8 KB chunks until read returns -1 at the end of the stream.
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				return body.toString("UTF-8");
			} finally {
				// Runs on every path, including the early null return.
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
