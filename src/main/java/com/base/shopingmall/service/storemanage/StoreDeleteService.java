/*
 * Deletes the stores listed in a JSON request body, one DELETE statement per id, and returns the
 * page number that the request carried as text.
 */
package com.base.shopingmall.service.storemanage;

import com.base.shopingmall.model.storemanage.dto.Store;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class StoreDeleteService {

	JdbcTemplate jdbcTemplate;
	ObjectMapper objectMapper;

	public StoreDeleteService(JdbcTemplate jdbcTemplate, ObjectMapper objectMapper) {
		super();
		this.jdbcTemplate = jdbcTemplate;
		this.objectMapper = objectMapper;
	}

	public String deleteStores(String reqData, List<Store> stores) {
		try {
			// Malformed JSON surfaces as IllegalArgumentException; if storeIds is absent, path
			// yields a missing node whose iteration is empty, so nothing is deleted.
			JsonNode req = objectMapper.readTree(reqData);
			for (JsonNode id : req.path("storeIds")) {
				// A numeric element gives its value, and text such as "5" is parsed; other
				// elements convert through asInt to 0.
				jdbcTemplate.update("DELETE FROM store WHERE id = ?", id.asInt());
			}
			return req.path("pagenum").asText();
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
