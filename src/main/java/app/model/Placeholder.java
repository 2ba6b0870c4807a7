/*
 * Empty class; instances carry no state and expose no behavior.
 */
package app.model;

public class Placeholder {

}
