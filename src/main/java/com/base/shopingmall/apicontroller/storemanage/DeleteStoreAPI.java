/*
 * Handles POST /deletestore: the raw request body goes to the delete service, which returns the
 * page number to show next, and that page of stores is then queried again through the select
 * service and serialized to JSON as the response body. A second endpoint, /api/test, returns a
 * fixed success ResultDto.
 */
package com.base.shopingmall.apicontroller.storemanage;

import com.base.shopingmall.config.ResultDto;
import com.base.shopingmall.model.storemanage.dto.Store;
import com.base.shopingmall.service.storemanage.StoreDeleteService;
import com.base.shopingmall.service.storemanage.StoreJSONDataMaker;
import com.base.shopingmall.service.storemanage.StoreSelectService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DeleteStoreAPI {

	private static final Log LOG = LogFactory.getLog(DeleteStoreAPI.class);
	
	StoreDeleteService storeDeleteService;
	StoreSelectService storeSelectService;
	StoreJSONDataMaker storeJSONDataMaker;
	/**
	 * Spring supplies the three services through this constructor.
	 */
	public DeleteStoreAPI(StoreDeleteService storeDeleteService, StoreSelectService storeSelectService,
			StoreJSONDataMaker storeJSONDataMaker) {
		super();
		this.storeDeleteService = storeDeleteService;
		this.storeSelectService = storeSelectService;
		this.storeJSONDataMaker = storeJSONDataMaker;
		
	}
	
	@PostMapping(value = "/deletestore", produces = "application/json; charset=utf8")
	public ResponseEntity<String> deleteAndResend(@RequestBody String reqData) {
		LOG.info("deletestore start!!");
		LOG.info(reqData);
		List<Store> stores = new ArrayList<Store>();
		Map<String, Object> mapForPage = new HashMap<String, Object>();
		Integer maxPagenum = null;
		
		// The delete service gets the unparsed body and the still-empty list, and its returned
		// string must be a decimal integer: null or non-numeric text makes the parse below throw
		// after the delete call has already run.
		String pagenum = storeDeleteService.deleteStores(reqData, stores);
		LOG.info(pagenum);
		mapForPage = storeSelectService.selectStores(stores, Integer.parseInt(pagenum), maxPagenum, mapForPage);
		// The select service's map is read by the keys "stores" and "maxPagenum", and only the
		// store list reaches the JSON response.
		stores = (List<Store>) mapForPage.get("stores");
		maxPagenum = (Integer) mapForPage.get("maxPagenum");

		return ResponseEntity.ok(storeJSONDataMaker.jsonMaking(stores));
	}
	
	@PostMapping("/api/test")
	public ResultDto test() {
		
		return new ResultDto(true, "test OK!!", null);
	}
}
