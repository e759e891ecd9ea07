/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.bradalio.videoedit15.entitys;

public class RxObj {
}
