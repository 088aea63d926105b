package com.telvino;

/**
 * Defines a Circle on the map.
 * A circle has a center coordinate and a radius.
 */
public class Circle {

	/**
	 * Only center, radius and properties are stored here. Colors, order, outline, visibility,
	 * clickability and id all live on circlePolygon.
	 */
	private LngLat center;
	public Polygon circlePolygon;
	private Object properties;
	private double radius;
	private ShapesHelper shapesHelper;

	/**
	 * Every field but shapesHelper is filled through the helper, which receives this circle and
	 * the options. Methods that delegate to circlePolygon need it set by the end of this call.
	 */
	public Circle(ShapesHelper shapesHelper, CircleOptions circleOptions) {
		this.shapesHelper = shapesHelper;
		setCircleOptions(circleOptions);
	}

	private void setCircleOptions(CircleOptions circleOptions) {
		shapesHelper.setCircleOptions(this, circleOptions);
	}

	/**
	 * Get the geographic center of the circle.
	 * 
	 * @return The geographic location of the circle's center as a longitude,
	 *         latitude pair.
	 */
	public LngLat getCenter() {
		return center;
	}

	/**
	 * Get the fill color of the circle.
	 *
	 * @return the fill color of the circle.
	 */
	public int getFillColor() {
		return this.circlePolygon.getFillColor();
	}

	/**
	 * Get the identifier for this circle.
	 * 
	 * @return this circle's identifier.
	 */
	public long getId() {
		return this.circlePolygon.getId();
	}

	/**
	 * Get the drawing order for this circle.
	 * 
	 * @return The order of this circle.
	 */
	public int getOrder() {
		return this.circlePolygon.getOrder();
	}

	/**
	 * Get the stroke color of this circle.
	 * 
	 * @return The stroke color of this circle.
	 */
	public int getOutlineColor() {
		return this.circlePolygon.getOutlineColor();
	}

	/**
	 * Get the stroke width of this circle.
	 * 
	 * @return This circle's stroke width.
	 */
	public int getOutlineWidth() {
		return this.circlePolygon.getOutlineWidth();
	}

	/**
	 * Get this circle's properties.
	 * 
	 * @return This circle's property data.
	 */
	public Object getProperties() {
		return properties;
	}

	/**
	 * Get the radius of this circle.
	 * 
	 * @return The radius of this circle.
	 */
	public double getRadius() {
		return radius;
	}

	/**
	 * Check this circle's clickability state.
	 * 
	 * @return true if the circle is clickable, false otherwise
	 */
	public boolean isClickable() {
		return this.circlePolygon.isClickable();
	}

	/**
	 * Check if this circle is visible.
	 * 
	 * @return true if the circle is visible, false otherwise
	 */
	public boolean isVisible() {
		return this.circlePolygon.isVisible();
	}

	/**
	 * Remove the circle from the map.
	 */
	public void remove() {
		circlePolygon.remove();
	}

	/**
	 * Set the geographic center of the circle.
	 * 
	 * @param center
	 *            A longitude, latitude pair defining the circle's geographic
	 *            center.
	 */
	public void setCenter(LngLat center) {
		// Store the new center before rebuilding, so updateCircle receives this circle with the
		// new value. The returned polygon replaces the old reference, so the field must be
		// reassigned.
		this.center = center;
		this.circlePolygon = this.shapesHelper.updateCircle(this, this.circlePolygon);
	}

	/**
	 * Set the clickability of the circle.
	 * 
	 * @param clickable
	 *            Boolean indicating if the circle can be clicked
	 */
	public void setClickable(boolean clickable) {
		this.circlePolygon.setClickable(clickable);
	}

	/**
	 * Set the fill color of the circle.
	 * 
	 * @param fillColor
	 *            The fill color of the circle.
	 */
	public void setFillColor(int fillColor) {
		this.circlePolygon.setFillColor(fillColor);
	}

	/**
	 * Set the drawing order for the circle.
	 * 
	 * @param order
	 *            The order of the circle.
	 */
	public void setOrder(int order) {
		this.circlePolygon.setOrder(order);
	}

	/**
	 * Sets the stroke color of this circle.
	 * 
	 * @param outlineColor
	 *            The stroke color.
	 */
	public void setOutlineColor(int outlineColor) {
		this.circlePolygon.setOutlineColor(outlineColor);
	}

	/**
	 * Set the stroke width of this circle.
	 * 
	 * @param outlineWidth
	 *            The width of stroke.
	 */
	public void setOutlineWidth(int outlineWidth) {
		this.circlePolygon.setOutlineWidth(outlineWidth);
	}

	/**
	 * Set this circle's property data.
	 * 
	 * @param properties
	 *            The property data.
	 */
	public void setProperties(Object properties) {
		// Kept only on the circle and never passed to the polygon.
		this.properties = properties;
	}

	/**
	 * Set the radius of this circle.
	 * 
	 * @param radius
	 *            The radius of the circle.
	 */
	public void setRadius(double radius) {
		// Same order as setCenter: assign first, then rebuild and keep the returned polygon.
		this.radius = radius;
		this.circlePolygon = this.shapesHelper.updateCircle(this, this.circlePolygon);
	}

	/**
	 * Set the visibility of this circle.
	 * 
	 * @param visible
	 *            A boolean indicating if the circle is visible
	 */
	public void setVisible(boolean visible) {
		this.circlePolygon.setVisible(visible);
	}
}
