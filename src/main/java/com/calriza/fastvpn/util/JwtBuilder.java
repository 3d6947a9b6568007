/*
 * Builds a compact HS256-signed JWT whose claims carry a device id, a username and a password. The
 * claims map is turned into JSON with MapSerializer, and the token is signed with an HMAC key made
 * from a fixed string. It returns null if the UTF-8 encoding step throws.
 */
package com.calriza.fastvpn.util;

import com.calriza.fastvpn.util.json.MapSerializer;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

public class JwtBuilder {

    public static String createJwt(String deviceId, String username, String password) {
        try {
            Map<String, Object> claims = new HashMap<>();
            // The parameters go under the claim names as they stand: deviceId under status,
            // username under last_date and password under tax_id.
            claims.put("status", deviceId);
            claims.put("last_date", username);
            claims.put("tax_id", password);

            // Keys.hmacShaKeyFor rejects keys shorter than 32 bytes for HS256, so the key string
            // must stay at least that long.
            SecretKey key = Keys.hmacShaKeyFor("REPLACE_WITH_YOUR_SECRET_KEY_OF_AT_LEAST_32_BYTES".getBytes("UTF-8"));
            // The builder calls only record their settings; compact() then serializes the claims,
            // signs them and returns the dotted token string.
            String jwt = Jwts.builder()
                    .serializeToJsonWith(new MapSerializer<>())
                    .signWith(key, SignatureAlgorithm.HS256)
                    .setClaims(claims)
                    .compact();
            return jwt;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
