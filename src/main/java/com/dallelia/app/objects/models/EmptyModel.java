/*
 * Declares an empty class with no fields or methods.
 */
package com.dallelia.app.objects.models;

public class EmptyModel {

}
