/*
 * A MyBatis Generator plugin of this project's own. It stands in for the served com.itfsw LimitPlugin,
 * which refuses every database but MySQL while generating, and the persistence here is generated from
 * an in-memory H2 database.
 */
package com.prirebex.generator;

import java.util.List;

import org.mybatis.generator.api.IntrospectedTable;
import org.mybatis.generator.api.PluginAdapter;
import org.mybatis.generator.api.dom.java.Field;
import org.mybatis.generator.api.dom.java.FullyQualifiedJavaType;
import org.mybatis.generator.api.dom.java.JavaVisibility;
import org.mybatis.generator.api.dom.java.Method;
import org.mybatis.generator.api.dom.java.Parameter;
import org.mybatis.generator.api.dom.java.TopLevelClass;
import org.mybatis.generator.api.dom.xml.Attribute;
import org.mybatis.generator.api.dom.xml.TextElement;
import org.mybatis.generator.api.dom.xml.XmlElement;

/**
 * Adds {@code limit(Integer offset, Integer rows)} to every Example, and to selectByExample
 * {@code limit #{rows} offset #{offset}} when rows is set.
 */
public class LimitPlugin extends PluginAdapter {

    @Override
    public boolean validate(List<String> warnings) {
        return true;
    }

    @Override
    public boolean modelExampleClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        FullyQualifiedJavaType integer = new FullyQualifiedJavaType("java.lang.Integer");
        Method limit = new Method("limit");
        limit.setVisibility(JavaVisibility.PUBLIC);
        for (String name : new String[] {"offset", "rows"}) {
            Field field = new Field(name, integer);
            field.setVisibility(JavaVisibility.PRIVATE);
            topLevelClass.addField(field);
            limit.addParameter(new Parameter(integer, name));
            limit.addBodyLine("this." + name + " = " + name + ";");
        }
        topLevelClass.addMethod(limit);
        return true;
    }

    @Override
    public boolean sqlMapSelectByExampleWithoutBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        XmlElement ifRows = new XmlElement("if");
        ifRows.addAttribute(new Attribute("test", "rows != null"));
        ifRows.addElement(new TextElement("limit #{rows} offset #{offset}"));
        element.addElement(ifRows);
        return true;
    }
}
