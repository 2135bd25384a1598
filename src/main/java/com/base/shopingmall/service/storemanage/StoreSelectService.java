/*
 * Loads one page of stores ordered by id, counts every row to work out the number of pages, and
 * places both results in the caller's map under stores and maxPagenum.
 */
package com.base.shopingmall.service.storemanage;

import com.base.shopingmall.model.storemanage.dto.Store;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class StoreSelectService {

	private static final int PAGE_SIZE = 10;

	JdbcTemplate jdbcTemplate;

	public StoreSelectService(JdbcTemplate jdbcTemplate) {
		super();
		this.jdbcTemplate = jdbcTemplate;
	}

	public Map<String, Object> selectStores(List<Store> stores, int pagenum, Integer maxPagenum,
			Map<String, Object> mapForPage) {
		// Pages start at 1: pagenum 2 skips (2 - 1) * 10 = 10 rows and reads up to 10 more. The
		// rows are appended to the given list, so an empty list yields exactly one page.
		stores.addAll(jdbcTemplate.query("SELECT id, name FROM store ORDER BY id LIMIT ? OFFSET ?",
				new BeanPropertyRowMapper<Store>(Store.class), PAGE_SIZE, (pagenum - 1) * PAGE_SIZE));
		int count = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM store", Integer.class);
		// Ceiling division: 12 rows give (12 + 9) / 10 = 2 pages, 10 rows give 1 page, and 0 rows
		// give 0 pages.
		maxPagenum = (count + PAGE_SIZE - 1) / PAGE_SIZE;
		mapForPage.put("stores", stores);
		mapForPage.put("maxPagenum", maxPagenum);
		return mapForPage;
	}
}
