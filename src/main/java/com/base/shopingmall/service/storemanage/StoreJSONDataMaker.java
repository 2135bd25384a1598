/*
 * Serializes a store list into a JSON array string with the injected Jackson mapper, one object
 * per store carrying its id and name.
 */
package com.base.shopingmall.service.storemanage;

import com.base.shopingmall.model.storemanage.dto.Store;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class StoreJSONDataMaker {

	ObjectMapper objectMapper;

	public StoreJSONDataMaker(ObjectMapper objectMapper) {
		super();
		this.objectMapper = objectMapper;
	}

	public String jsonMaking(List<Store> stores) {
		try {
			return objectMapper.writeValueAsString(stores);
		} catch (JsonProcessingException e) {
			// A serialization failure is rethrown unchecked, so callers need no checked-exception
			// handling.
			throw new IllegalStateException(e);
		}
	}
}
