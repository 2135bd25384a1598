/*
 * Drives the store management endpoints through MockMvc against the full application context.
 * @Transactional rolls each test back, so the deletions in one test never reach the others.
 */
package com.base.shopingmall;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class StoreManageTest {

	@Autowired
	MockMvc mockMvc;

	@Test
	void listsPages() throws Exception {
		// Page 2 holding 2 stores with maxPagenum 2 means the test data holds 12 stores, since (12
		// + 9) / 10 = 2 pages.
		mockMvc.perform(get("/storemanage").param("pagenum", "2")).andExpect(view().name("admin/storemanage"))
				.andExpect(model().attribute("stores", hasSize(2))).andExpect(model().attribute("pagenum", 2))
				.andExpect(model().attribute("maxPagenum", 2));
		// With no pagenum parameter the page defaults to 1, which is full at 10 stores.
		mockMvc.perform(get("/storemanage")).andExpect(model().attribute("stores", hasSize(10)))
				.andExpect(model().attribute("pagenum", 1));
	}

	@Test
	void deletesAndAnswersPage() throws Exception {
		// Once ids 1 and 2 are deleted, page 1 still holds 10 stores and starts with Store 3,
		// because rows are ordered by id.
		mockMvc.perform(post("/deletestore").contentType(MediaType.APPLICATION_JSON)
				.content("{\"pagenum\":\"1\",\"storeIds\":[1,2]}")).andExpect(jsonPath("$", hasSize(10)))
				.andExpect(jsonPath("$[0].name").value("Store 3"));
	}

	@Test
	void apiTest() throws Exception {
		// Only the message field of the JSON reply is checked.
		mockMvc.perform(post("/api/test")).andExpect(jsonPath("$.message").value("test OK!!"));
	}
}
