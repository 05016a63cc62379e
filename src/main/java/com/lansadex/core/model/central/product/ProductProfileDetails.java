/*
 * Empty class with no fields or methods.
 */
package com.lansadex.core.model.central.product;

public class ProductProfileDetails {
}
