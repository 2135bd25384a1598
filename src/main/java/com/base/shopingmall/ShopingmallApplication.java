/*
 * Boots the Spring application; the annotation turns on component scanning, so the store services
 * below become beans.
 */
package com.base.shopingmall;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ShopingmallApplication {

	public static void main(String[] args) {
		SpringApplication.run(ShopingmallApplication.class, args);
	}
}
