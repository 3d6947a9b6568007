package com.calriza.fastvpn.util.json;

import io.jsonwebtoken.jackson.io.JacksonSerializer;

/**
 * Serializes the JWT header and claims to JSON with Jackson.
 */
public class MapSerializer<T> extends JacksonSerializer<T> {
}
