package com;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** A network source of AR markers: a URL for a position and radius, and a parser for its JSON answer. */
public abstract class JsonDataLoader {

    public abstract String createRequestURL(double lat, double lon, double alt, float radius);

    public abstract List<ArMarker> parse(JSONObject root) throws JSONException;

    /** Downloads the markers around a position; null when the request or the parse fails. */
    public List<ArMarker> getMarkers(double lat, double lon, double alt, float radius) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(createRequestURL(lat, lon, alt, radius)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
            } finally {
                reader.close();
                conn.disconnect();
            }
            return parse(new JSONObject(body.toString()));
        } catch (IOException e) {
            Logger.error(e.toString());
        } catch (JSONException e) {
            Logger.error(e.toString());
        }
        return null;
    }
}
