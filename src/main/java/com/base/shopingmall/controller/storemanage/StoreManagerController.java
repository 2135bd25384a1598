/*
 * Renders the admin store-management page for GET /storemanage. It works out the requested page
 * number, asks the select service for that page of stores and the highest page number, and puts
 * stores, maxPagenum and pagenum on the model for the admin/storemanage view.
 */
package com.base.shopingmall.controller.storemanage;

import com.base.shopingmall.model.storemanage.dto.Store;
import com.base.shopingmall.service.storemanage.StoreSelectService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class StoreManagerController {
	private static final Log LOG = LogFactory.getLog(StoreManagerController.class);
	
	StoreSelectService storeSelectService;

	public StoreManagerController(StoreSelectService storeSelectService) {
		super();
		this.storeSelectService = storeSelectService;
	
	}
	
	@GetMapping("/storemanage")
	public String storemanage(HttpServletRequest request, Model model) {
		LOG.info("storemanage 메소드 실행됨");
		List<Store> stores = new ArrayList<Store>();
		Map<String, Object> mapForPage = new HashMap<String, Object>();
		Integer maxPagenum = null;
		int pagenum = 0;
		
		// A missing pagenum parameter falls back to page 1 and ?pagenum=3 selects page 3, but a
		// non-numeric value such as ?pagenum=abc makes Integer.parseInt throw
		// NumberFormatException.
		if(request.getParameter("pagenum") != null) {
			pagenum = Integer.parseInt( request.getParameter("pagenum") );
			
			
		}else if(request.getParameter("pagenum") == null) {
			pagenum = 1;
		}
		
		mapForPage = storeSelectService.selectStores(stores, pagenum, maxPagenum, mapForPage);
		model.addAttribute("stores", mapForPage.get("stores"));
		LOG.info( model.getAttribute("stores") );
		
		maxPagenum = (Integer)mapForPage.get("maxPagenum");
		model.addAttribute("maxPagenum", maxPagenum);
		// The page number actually used, including the default 1, is passed to the view.
		model.addAttribute("pagenum",pagenum);
		return "admin/storemanage";
	}
	
	
}
