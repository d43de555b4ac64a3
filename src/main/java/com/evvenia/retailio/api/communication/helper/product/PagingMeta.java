package com.evvenia.retailio.api.communication.helper.product;

/**
 * The paging part of the products reply. No field of it is read.
 */
public class PagingMeta {
}
