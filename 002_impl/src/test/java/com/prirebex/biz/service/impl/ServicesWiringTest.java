/*
 * Checks that each BaseService bean whose name starts with "product" round-trips one row. Every
 * String property of a fresh param bean is set to "1", the bean is inserted, and a search with no
 * filter must return exactly one row. Each of those properties must read back "1", including names
 * the services take from related tables. The count of one relies on the tables being emptied
 * before the test.
 */
package com.prirebex.biz.service.impl;

import static org.junit.Assert.assertEquals;

import com.prirebex.api.common.Page;
import com.prirebex.biz.common.service.BaseService;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.context.ApplicationContext;

public class ServicesWiringTest extends ServiceTestBase {
    @Resource
    private ApplicationContext context;

    /**
     * Every product service inserts a row with all its text fields set, related names included,
     * and finds it again with the display names read back from the related tables.
     */
    @Test
    public void everyProductServiceInsertsAndSearches() {
        Map<String, BaseService> services = context.getBeansOfType(BaseService.class);
        // Removing keys through the keySet view removes those entries from the map itself, leaving
        // only beans whose names start with "product".
        services.keySet().removeIf(name -> !name.startsWith("product"));
        // Exactly eight product services must exist, so adding or removing one breaks this count.
        assertEquals(8, services.size());
        for (Map.Entry<String, BaseService> entry : services.entrySet()) {
            BaseService service = entry.getValue();
            BeanWrapper param = PropertyAccessorFactory.forBeanPropertyAccess(service.createParamBean());
            for (PropertyDescriptor property : param.getPropertyDescriptors()) {
                // Only properties declared exactly as String get filled; Integer and other types
                // stay unset.
                if (property.getPropertyType() == String.class) {
                    param.setPropertyValue(property.getName(), "1");
                }
            }
            service.doInsert(param.getWrappedInstance());

            // Searches with a null filter and a default Page.
            List rows = service.doSearch(null, new Page(), null);
            // The bean name is the failure message, so a failing assertion names the service.
            assertEquals(entry.getKey(), 1, rows.size());
            BeanWrapper row = PropertyAccessorFactory.forBeanPropertyAccess(rows.get(0));
            for (PropertyDescriptor property : param.getPropertyDescriptors()) {
                if (property.getPropertyType() == String.class) {
                    // The message names the service and the property, for example
                    // "serviceName.goodsName".
                    assertEquals(entry.getKey() + "." + property.getName(), "1", row.getPropertyValue(property.getName()));
                }
            }
        }
    }
}
