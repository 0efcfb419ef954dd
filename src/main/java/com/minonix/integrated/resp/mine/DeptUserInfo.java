/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.minonix.integrated.resp.mine;

public class DeptUserInfo {
}
